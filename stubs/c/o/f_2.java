// Stand-in for the AndroidX lifecycle observer marker.
package c.o;

public interface f_2 {
}
