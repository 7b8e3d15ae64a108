/*
 * Gives the voice changer's fragments a helper that opens a screen and a getViewModel that
 * subclasses override. Both go through requireContext or requireActivity, so they throw
 * IllegalStateException when the fragment is not attached.
 */
package com.norlenix.voiceavatar.changer.allBaseAct;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseBindingActivity;

/** Base of the voice changer's fragments: opens screens and reaches its activity's state. */
public abstract class BaseFragment extends Fragment {

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Object getViewModel() {
        // Returns null when the host is not a BaseFragment-compatible BaseBindingActivity, which
        // is why subclasses override this method.
        return requireActivity() instanceof BaseBindingActivity
                ? ((BaseBindingActivity) requireActivity()).getViewModel() : null;
    }
}
