/*
 * Scores password strength by running the zxcvbn JavaScript library inside the Rhino engine. A
 * constructor reads the script from a raw resource or a stream, appends an evaluatePassword
 * wrapper that returns the zxcvbn score, and evaluates it once. It keeps the resulting function,
 * which evaluatePassword then calls for each password.
 */
package com.talveza.vcc.util;

import android.content.res.Resources;

import com.talveza.vcc.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class PasswordEvaluator {

	private Scriptable scope;
	private Context rhino;
	private Function fct;

	private String convertInputStreamToString(InputStream jsSourceFile) throws IOException {
		InputStreamReader inputStreamReader = new InputStreamReader(jsSourceFile);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuffer stringBuffer = new StringBuffer();
		String nextLine;
		try {
			// readLine strips line endings and none are added back, so the lines are joined with
			// no separator.
			while( (nextLine = bufferedReader.readLine()) != null)
				stringBuffer.append(nextLine);
		} finally {
			bufferedReader.close();
		}
		return stringBuffer.toString();
	}

	public PasswordEvaluator(Resources resource) throws IOException {
		this(resource.openRawResource(R.raw.zxcvbn));
	}

	public PasswordEvaluator(InputStream source) throws IOException {
		String jsSource = convertInputStreamToString(source) +
			  "\nfunction evaluatePassword(password){ " +
			  	                     "return zxcvbn(password).score;" +
			                           "}";
		rhino = Context.enter();
		// Level -1 makes Rhino interpret the script instead of compiling it to Java bytecode.
		rhino.setOptimizationLevel(-1);
		scope = rhino.initStandardObjects();
		rhino.evaluateString(scope, jsSource, "JavaScript", 1, null);
		
		fct = (Function) scope.get("evaluatePassword", scope);
		
		}
	public Integer evaluatePassword(String uncheckedString) {
		// The JavaScript number is converted to int, then to text, and parsed back into an
		// Integer.
		return  Integer.parseInt(Context.jsToJava(fct.call(rhino, scope, scope, new Object[] { uncheckedString }), Integer.TYPE).toString());
		
	}

}
