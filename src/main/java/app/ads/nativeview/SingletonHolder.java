/*
 * Holds one lazily created instance, which is built on the first getInstance call and returned on
 * every later call.
 */
package app.ads.nativeview;

public class SingletonHolder {

    public static SingletonHolder instance;

    public static SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }


}
