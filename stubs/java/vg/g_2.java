// Stand-in for the shrunk name of kotlin.NoWhenBranchMatchedException: it is that exception.
package vg;

import kotlin.NoWhenBranchMatchedException;

public class g_2 extends NoWhenBranchMatchedException {
}
