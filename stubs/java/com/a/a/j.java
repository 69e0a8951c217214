// Stand-in for the renamed Gson (com.a.a.j): the served Gson, naming fields by @com.a.a.a.b and
// leaving out fields marked @com.a.a.a.a(a = false).
package com.a.a;

import com.a.a.a.b;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class j {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(f -> f.getAnnotation(b.class) != null ? f.getAnnotation(b.class).a() : f.getName())
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    com.a.a.a.a expose = f.getAnnotation(com.a.a.a.a.class);
                    return expose != null && !expose.a();
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    /** fromJson */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
