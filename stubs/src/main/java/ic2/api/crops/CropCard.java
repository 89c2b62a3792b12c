// IC2 replacement: CropCard, a named crop.
package ic2.api.crops;

public class CropCard {
    private final String name;

    public CropCard(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
