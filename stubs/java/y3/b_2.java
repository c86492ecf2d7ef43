// Stand-in for the shrunk name of androidx.multidex.MultiDexApplication: it is that class.
package y3;

public class b_2 extends androidx.multidex.MultiDexApplication {
}
