package app.agent;

import android.content.Context;

/**
 * Gives the version part of an agent entry from the app's Context.
 */
public interface ContextInfoProvider {
  String info(Context context);
}
