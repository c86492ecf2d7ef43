// Stand-in for the shrunk kotlin-reflect NoLookupLocation.
package gi;

public enum c_2 {
    FROM_BUILTINS
}
