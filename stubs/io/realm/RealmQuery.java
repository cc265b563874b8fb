// Stand-in for Realm's io.realm.RealmQuery (not served): filters and sorts the in-memory objects.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Realm has equalTo overloads for many types; only Long exists here, and conditions are stored
     * and ANDed each time run is called.
     */
    public RealmQuery<E> equalTo(String field, Long value) {
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String field, Sort sort) {
        return new RealmResults<>(this, field, sort);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : realm.objects) {
            if (clazz.isInstance(object) && matches(object)) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(valueOf(object, fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    // Reads a field by its getter, or else the field itself.
    static Object valueOf(Object object, String field) {
        // Realm reads the stored column, but here a public getter named get plus the capitalised
        // field name is preferred to the field, so a getter that computes its value changes what
        // matches.
        String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        try {
            Method method = object.getClass().getMethod(getter);
            return method.invoke(object);
        } catch (NoSuchMethodException e) {
            for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(field);
                    f.setAccessible(true);
                    return f.get(object);
                } catch (NoSuchFieldException ignored) {
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            throw new IllegalArgumentException("Field '" + field + "' does not exist.");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
