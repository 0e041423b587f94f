/*
 * Holds reply-input values behind plain getters. A platform implementation is chosen once when the
 * class loads, and there is one shared factory.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public final class RemoteReplyInput extends ReplyInputBase {
	private CharSequence label;
    private CharSequence[] choices;
    private boolean allowFreeFormInput;
    private Bundle extras;
    private String resultKey;
	
    private static RemoteInputImpl implementation;
    
    static
    { 
      // API 20 and up get Api20, API 16 to 19 get Api16, and older versions get the base
      // implementation.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) 
        implementation = new RemoteInputImplApi20();
      else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
        implementation = new RemoteInputImplApi16();
       else 
        implementation = new RemoteInputImplBase();
    }
    
	@Override
	public final boolean getAllowFreeFormInput() {
		return allowFreeFormInput;
	}

	@Override
	public final CharSequence[] getChoices() {
		return choices;
	}

	@Override
	public final Bundle getExtras() {
		return extras;
	}

	@Override
	public final CharSequence getLabel() {
		return label;
	}

	@Override
	public final String getResultKey() {
		return resultKey;
	}
	
    public static final RemoteInputFactory factory = new NoOpRemoteInputFactory();
}
