package app.agent;

import android.content.Context;

import d.d.d.k.d0;

public final class ContextAgentFactory implements d.d.d.k.g_2 {
  public final String appName;
  public final ContextInfoProvider infoProvider;

  public ContextAgentFactory(String appName, ContextInfoProvider infoProvider) {
    this.appName = appName;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object a(d.d.d.k.e_2 component) {
    d0 container = (d0) component;
    // Each call builds a new snapshot from the Context the container supplies at that time.
    Context context = container.a(Context.class);
    return new AgentSnapshot(appName, infoProvider.info(context));
  }
}
