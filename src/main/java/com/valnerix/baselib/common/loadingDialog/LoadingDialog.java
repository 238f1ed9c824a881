/*
 * Shows and hides a spinner dialog that is tied to a FragmentManager. The fragment's tag is how
 * show() detects one already present and how dismiss() finds it again. onCreateDialog builds a
 * title-less, transparent dialog that holds only a ProgressBar.
 */
package com.valnerix.baselib.common.loadingDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner shown through a FragmentManager; at most one per manager. The back key closes it.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * The single key shared by show() and dismiss(); it is what limits each manager to one
     * spinner.
     */
    private static final String TAG = "LoadingDialog";

    /**
     * Does nothing while one is already showing or after the state was saved.
     */
    public static void show(FragmentManager fm) {
        if (fm.isDestroyed() || fm.isStateSaved() || fm.findFragmentByTag(TAG) != null) {
            return;
        }
        // commitNow adds the fragment at once, so a show() call right after already finds it by
        // tag. A plain commit would leave a gap in which a second one could be added.
        fm.beginTransaction().add(new LoadingDialog(), TAG).commitNowAllowingStateLoss();
    }

    public static void dismiss(FragmentManager fm) {
        // Null when nothing is showing; instanceof is then false and the call does nothing.
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment instanceof LoadingDialog && !fm.isDestroyed()) {
            ((LoadingDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are ignored, while the default cancelable setting lets the back key
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
