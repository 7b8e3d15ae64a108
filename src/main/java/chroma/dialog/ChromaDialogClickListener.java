/*
 * Handles a ChromaDialog button. Kind 0 writes the int from dialog.d.i() into a preference, and
 * any other kind only dismisses. Both branches look for a receiver in the same order: the dialog's
 * c field, then the dialog's activity if it implements ChromaListener, then its target fragment if
 * that does. The first receiver found is the only one used. The dialog is dismissed at the end of
 * both branches, whether or not a receiver was found.
 */
package chroma.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.kunzisoft.androidclearchroma.ChromaDialog;
import com.kunzisoft.androidclearchroma.ChromaPreferenceCompat;
import com.kunzisoft.androidclearchroma.ChromaPreferenceFragmentCompat;

import chroma.listener.ChromaListener;

public final class ChromaDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChromaDialog dialog;

    public ChromaDialogClickListener(ChromaDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                {
                    // getActivity returns null once the fragment is detached; the instanceof check
                    // below is then false and the search moves on to the target fragment.
                    FragmentActivity requireActivity = dialog.getActivity();
                    Fragment fragment = dialog.getTargetFragment();
                    ChromaListener chromaListener = dialog.c;
                    // Store the picked color in the chroma preference and notify it
                    if (chromaListener != null) {
                        int color = dialog.d.i();
                        // Precondition: this cast requires the c listener to be a
                        // ChromaPreferenceFragmentCompat; any other ChromaListener throws
                        // ClassCastException here.
                        Preference preference = ((ChromaPreferenceFragmentCompat) chromaListener).i;
                        // Only a ChromaPreferenceCompat receives the value; a null i or another
                        // Preference type means nothing is written, but the dialog is still
                        // dismissed.
                        if (preference instanceof ChromaPreferenceCompat) {
                            ChromaPreferenceCompat chromaPreference = (ChromaPreferenceCompat) preference;
                            // The int is stored in o before l() and c() are called on the
                            // preference, so both calls see the new value.
                            chromaPreference.o = color;
                            chromaPreference.l();
                            chromaPreference.c();
                        }
                    } else if (requireActivity instanceof ChromaListener) {
                        ChromaListener chromaListener2 = (ChromaListener) requireActivity;
                        int color = dialog.d.i();
                        Preference preference = chromaListener2 instanceof ChromaPreferenceFragmentCompat
                                ? ((ChromaPreferenceFragmentCompat) chromaListener2).i : null;
                        if (preference instanceof ChromaPreferenceCompat) {
                            ChromaPreferenceCompat chromaPreference = (ChromaPreferenceCompat) preference;
                            chromaPreference.o = color;
                            chromaPreference.l();
                            chromaPreference.c();
                        }
                    } else if (fragment instanceof ChromaListener) {
                        ChromaListener chromaListener3 = (ChromaListener) fragment;
                        int color = dialog.d.i();
                        // Same precondition as the first branch: the target fragment must be a
                        // ChromaPreferenceFragmentCompat for this cast to succeed.
                        Preference preference = ((ChromaPreferenceFragmentCompat) chromaListener3).i;
                        if (preference instanceof ChromaPreferenceCompat) {
                            ChromaPreferenceCompat chromaPreference = (ChromaPreferenceCompat) preference;
                            chromaPreference.o = color;
                            chromaPreference.l();
                            chromaPreference.c();
                        }
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // This branch checks receivers in the same order as kind 0 but writes nothing
                    // to any preference before dismissing.
                    FragmentActivity requireActivity2 = dialog.getActivity();
                    Fragment fragment2 = dialog.getTargetFragment();
                    ChromaListener chromaListener4 = dialog.c;
                    if (chromaListener4 != null) {
                        dialog.d.i();
                    } else if (requireActivity2 instanceof ChromaListener) {
                        dialog.d.i();
                    } else if (fragment2 instanceof ChromaListener) {
                        dialog.d.i();
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
