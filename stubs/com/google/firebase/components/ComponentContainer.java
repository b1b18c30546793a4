// Stand-in for the component container that component factories are given: get(type) gives the
// one component of that type, setOf(type) all of them.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
