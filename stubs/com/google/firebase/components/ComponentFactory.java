// Stand-in for a component factory: create(container) makes the component from the container's
// parts.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
