package com.example.ayun.workbee.widget.keyboard

/**
 * Log tag; being private, it is visible only within this file.
 */
private const val TAG = "KeyboardDialog"
