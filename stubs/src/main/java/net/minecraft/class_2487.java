// Stand-in for the game's NbtCompound: a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Float value ? value : 0;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /**
     * Type ids: 3 int, 5 float, 8 string, 10 compound.
     */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        // Type 99, which the game treats as any number, matches nothing here.
        return type == (value instanceof Integer ? 3 : value instanceof Float ? 5 : value instanceof String ? 8 : value != null ? 10 : -1);
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    /**
     * Copies every value of the other compound over these.
     */
    public class_2487 method_10543(class_2487 other) {
        // Nested compounds are shared and replaced whole here; the game copies values and merges
        // nested compounds.
        values.putAll(other.values);
        return this;
    }

    @Override
    public String toString() {
        return values.entrySet().stream()
                .map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue() instanceof Float ? e.getValue() + "f" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
