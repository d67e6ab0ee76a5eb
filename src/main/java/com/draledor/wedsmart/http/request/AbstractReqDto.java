package com.draledor.wedsmart.http.request;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 *  网络请求基类
 *
 */
public abstract class AbstractReqDto {

    /**
     * The form fields sent for a request: every non-null field of its class and superclasses,
     * under the field's own name, as text. A request without fields gives an empty map.
     */
    public static Map<String, String> getMap(AbstractReqDto dto) {
        Map<String, String> map = new HashMap<String, String>();
        for (Class<?> c = dto.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(dto);
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
