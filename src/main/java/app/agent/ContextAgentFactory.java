/*
 * Component factory that gets the Android Context from the container, asks the provider for info
 * about that context, and wraps the result with the fixed app name in an AgentSnapshot.
 */
package app.agent;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextAgentFactory implements ComponentFactory {
  public final String appName;
  public final ContextInfoProvider infoProvider;

  public ContextAgentFactory(String appName, ContextInfoProvider infoProvider) {
    this.appName = appName;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object create(ComponentContainer container) {
    Context context = container.get(Context.class);
    return new AgentSnapshot(appName, infoProvider.info(context));
  }
}
