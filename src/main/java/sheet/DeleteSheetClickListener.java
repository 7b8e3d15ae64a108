/*
 * Builds and shows a confirmation bottom sheet for deleting a file and handles clicks on its two
 * buttons. show inflates the layout and resolves each required child view into a FormBinding. It
 * stores both the dialog and the binding in fields and registers this object as the click listener
 * for both buttons. onClick reports a delete to the DeleteListener and, on any click, dismisses
 * the dialog stored by the latest show call, so show must run before any click reaches onClick.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import kotlin.jvm.internal.Intrinsics;

import viewbinding.FormBinding;

import views.ViewFinder;

public final class DeleteSheetClickListener implements View.OnClickListener {
    /**
     * Set only by show; onClick does not read it, but show dereferences it to attach the
     * listeners.
     */
    public FormBinding binding;
    /**
     * Null until show runs; onClick throws UninitializedPropertyAccessException if a click arrives
     * before that.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Must be non-null, because onClick calls it without a check when btnDelete is clicked.
     */
    public final DeleteListener listener;

    public DeleteSheetClickListener(DeleteListener deleteListener) {
        this.listener = deleteListener;
    }

    public final void show(Context context) {
        // Each call makes a fresh dialog and overwrites both fields, so clicks always act on the
        // most recently shown sheet; an earlier dialog is not dismissed here.
        this.bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.delete_file_bottom_sheet, (ViewGroup) null);
        // i always holds the id currently being looked up, so if a lookup returns null, the
        // exception at the end names exactly the missing view.
        int i = R.id.btnCancel;
        Button button = (Button) ViewFinder.findChildViewById(R.id.btnCancel, inflate);
        if (button != null) {
            i = R.id.btnDelete;
            Button button2 = (Button) ViewFinder.findChildViewById(R.id.btnDelete, inflate);
            if (button2 != null) {
                i = R.id.clInner;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.clInner, inflate);
                if (linearLayout != null) {
                    i = R.id.ivDelete;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivDelete, inflate);
                    if (imageView != null) {
                        i = R.id.tvDelete;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvDelete, inflate);
                        if (textView != null) {
                            i = R.id.tvDeleteTitle;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvDeleteTitle, inflate);
                            if (textView2 != null) {
                                i = R.id.viewLine;
                                View lineView = ViewFinder.findChildViewById(R.id.viewLine, inflate);
                                if (lineView != null) {
                                    // Reached only when all seven views exist. The root is cast to
                                    // ConstraintLayout, so the layout's root element must be one.
                                    this.binding = new FormBinding((ConstraintLayout) inflate, button, button2, linearLayout, imageView, textView, textView2, lineView);
                                    BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
                                    if (bottomSheetDialog2 != null) {
                                        bottomSheetDialog2.setContentView(inflate);
                                        BottomSheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
                                        if (bottomSheetDialog3 != null) {
                                            // Tapping outside the sheet closes it without calling
                                            // onClick, so the listener is not told.
                                            bottomSheetDialog3.setCanceledOnTouchOutside(true);
                                            // The root draws no background of its own.
                                            inflate.setBackgroundColor(Color.TRANSPARENT);
                                            FormBinding formBinding = this.binding;
                                            Intrinsics.checkNotNull(formBinding);
                                            ((Button) formBinding.actionView).setOnClickListener(this);
                                            FormBinding formBinding2 = this.binding;
                                            Intrinsics.checkNotNull(formBinding2);
                                            ((Button) formBinding2.secondaryView).setOnClickListener(this);
                                            Dialog dialog = this.bottomSheetDialog;
                                            if (dialog != null) {
                                                dialog.show();
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. For example, if btnDelete is absent, i is
        // R.id.btnDelete, and getResourceName turns it into the qualified package:id/btnDelete
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // On delete the listener runs first and the sheet closes afterwards, so onDelete runs
        // while the dialog is still showing.
        if (num != null && num.intValue() == R.id.btnDelete) {
            this.listener.onDelete();
        } else if (num != null && num.intValue() == R.id.btnCancel) {
            BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
            if (bottomSheetDialog2 != null) {
                bottomSheetDialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                throw null;
            }
        }
        // Every click, including unknown ids and a null view, ends by dismissing the current
        // dialog.
        BottomSheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
        if (bottomSheetDialog3 != null) {
            bottomSheetDialog3.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            throw null;
        }
    }
}
