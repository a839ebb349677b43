// Stand-in for Icepick's Bundler: the Icepick library is not on the Maven registry here.
// A custom way to write one value into a Bundle and read it back.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
