package com.dravevel.android.view;

import android.widget.PopupWindow;

/**
 * A popup shown like a dialog over a screen.
 */
public class DialogPopup extends PopupWindow {
}
