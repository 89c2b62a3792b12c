// IC2 replacement: SideGateway, the one side's instance of a service.
package ic2.core.util;

public class SideGateway<T> {
    private final T instance;

    public SideGateway(T instance) {
        this.instance = instance;
    }

    public T get() {
        return instance;
    }
}
