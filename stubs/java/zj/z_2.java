// Stand-in for the shrunk fold lambda "hasCopyableElements" of kotlinx.coroutines: none of this
// machinery's elements is copyable, so the fold keeps its start value.
package zj;

public final class z_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final z_2 t = new z_2();

    private z_2() {
    }

    @Override
    public Object invoke(Object result, Object element) {
        return result;
    }
}
