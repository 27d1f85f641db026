/*
 * Adds nothing to AlertDialog.Builder: the constructor only passes the context on, so every setter
 * works as it does in the base class.
 */
package com.galvaza.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The confirm dialog of the resume prompts: a title, a message and two buttons.
 */
public class ConfirmDialog extends AlertDialog.Builder {

	public ConfirmDialog(Context context) {
		super(context);
	}
}
