// Stand-in for a component factory: a(container) makes the component from the container's parts.
package d.d.d.k;

public interface g_2 {
    Object a(e_2 container);
}
