package com.tormedor.datatrans.grpc;

import com.tormedor.datatrans.common.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class GrpcTool {

    /**
     * Copies the fields of the same name from one object to the other, a bean to a lite message or
     * back. Names are compared without underscores and case, so a bean's account_name pairs with a
     * message's accountName_ and _id with id_. Null and empty values are not copied, so the target
     * keeps its own value for them.
     */
    public static void copyGrpcJava(Object from, Object to) {
        Map<String, Field> fromFields = new HashMap<>();
        for (Field field : from.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fromFields.put(key(field.getName()), field);
            }
        }
        for (Field toField : to.getClass().getDeclaredFields()) {
            Field fromField = fromFields.get(key(toField.getName()));
            if (fromField == null || Modifier.isStatic(toField.getModifiers())
                    || !toField.getType().isAssignableFrom(fromField.getType())) {
                continue;
            }
            try {
                fromField.setAccessible(true);
                Object value = fromField.get(from);
                if (value == null || "".equals(value)) {
                    continue;
                }
                toField.setAccessible(true);
                toField.set(to, value);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    static String key(String fieldName) {
        return fieldName.replace("_", "").toLowerCase();
    }
}
