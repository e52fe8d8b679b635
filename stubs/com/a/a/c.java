/*
 * Stand-in for the obfuscated Facebook SDK's request listener (com.a.a.c) that the app's
 * FacebookErrorHandler implements: the error callbacks it overrides. Written for this project
 * from the app's code.
 */
package com.a.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface c {
	void a(FileNotFoundException e);

	void a(IOException e);

	void a(MalformedURLException e);
}
