// Stand-in for the shrunk name of androidx.fragment.app.Fragment: it is that class, with the shrunk
// members handed on: U0 requireContext, T0 requireActivity, q0 getContext, X0 setArguments,
// Y0 startActivity, and X the fragment's view while it exists.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class p_2 extends Fragment {
    public View X;

    public p_2() {
        getViewLifecycleOwnerLiveData().observeForever(owner -> X = owner != null ? getView() : null);
    }

    public final Context U0() {
        return requireContext();
    }

    public final FragmentActivity T0() {
        return requireActivity();
    }

    public final Context q0() {
        return getContext();
    }

    public final void X0(Bundle bundle) {
        setArguments(bundle);
    }

    public final void Y0(Intent intent) {
        startActivity(intent);
    }
}
