// Stand-in for Icepick's Injector: the Icepick library is not on the Maven registry here.
// Base class of the checked-in X$$Icepick injectors and the Bundle helper they call.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /** Saves and restores the fields of one target class; the base does nothing. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Reads and writes values under baseKey + key; a Bundler registered for a key takes over. */
    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        private String k(String key) {
            return baseKey + key;
        }

        @SuppressWarnings("unchecked")
        private Bundler<java.lang.Object> bundler(String key) {
            return bundlers == null ? null : (Bundler<java.lang.Object>) bundlers.get(key);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(k(key));
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(k(key), value);
        }

        public Boolean getBoxedBoolean(Bundle state, String key) {
            return state.containsKey(k(key)) ? Boolean.valueOf(state.getBoolean(k(key))) : null;
        }

        public void putBoxedBoolean(Bundle state, String key, Boolean value) {
            if (value == null) {
                state.remove(k(key));
            } else {
                state.putBoolean(k(key), value);
            }
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(k(key));
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(k(key), value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(k(key));
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(k(key), value);
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            Bundler<java.lang.Object> b = bundler(key);
            if (b != null) {
                return (T) b.get(k(key), state);
            }
            return (T) state.getParcelable(k(key));
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            Bundler<java.lang.Object> b = bundler(key);
            if (b != null) {
                b.put(k(key), value, state);
            } else {
                state.putParcelable(k(key), value);
            }
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            Bundler<java.lang.Object> b = bundler(key);
            if (b != null) {
                return (T) b.get(k(key), state);
            }
            return (T) state.getSerializable(k(key));
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            Bundler<java.lang.Object> b = bundler(key);
            if (b != null) {
                b.put(k(key), value, state);
            } else {
                state.putSerializable(k(key), value);
            }
        }

        // Raw return type on purpose: the injectors assign the result to ArrayList<X> directly
        // or with a cast, which a generic ArrayList<T> return would reject.
        @SuppressWarnings({"rawtypes", "deprecation"})
        public ArrayList getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(k(key));
        }

        @SuppressWarnings("unchecked")
        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(k(key), (ArrayList<Parcelable>) value);
        }
    }
}
