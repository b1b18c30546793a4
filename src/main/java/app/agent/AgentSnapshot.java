package app.agent;

import java.util.Objects;

/**
 * An AgentEntry of a name and a version, equal to any snapshot with the same two parts.
 */
public final class AgentSnapshot extends AgentEntry {
  private final String name;
  private final String version;

  public AgentSnapshot(String name, String version) {
    this.name = Objects.requireNonNull(name, "Null name");
    this.version = Objects.requireNonNull(version, "Null version");
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AgentEntry
        && name.equals(((AgentEntry) other).name())
        && version.equals(((AgentEntry) other).version());
  }

  @Override
  public int hashCode() {
    return name.hashCode() * 1000003 ^ version.hashCode();
  }
}
