// Stand-in for the shrunk gms-measurement flag-default provider: a() gives the flag's value. It is the
// same contract as ValueProvider, so a k1_2 serves FlagCache too.
package app.state;

public interface k1_2 extends ValueProvider {
    Object a();

    @Override
    default Object loadDefaultValue() {
        return a();
    }
}
