/*
 * AutoValue pair of name and version; both must be non-null, and together they define equality.
 */
package app.agent;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class AgentEntry {
  @Nonnull
  public abstract String name();

  @Nonnull
  public abstract String version();
}
