/*
 * Stand-in for the obfuscated sign-in SDK's activity-result handler (com.a.a.b) that the app's
 * login screens hand their onActivityResult to: a(requestCode, resultCode, data). Written for this
 * project from the app's calls.
 */
package com.a.a;

import android.content.Intent;

public interface b {
	void a(int requestCode, int resultCode, Intent data);
}
