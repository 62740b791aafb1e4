/*
 * Describes the generic type List<T> at runtime for APIs that take a java.lang.reflect.Type,
 * because a class literal alone cannot carry the element type.
 */
package com.dramedex.tf1.telrerex.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil$ListOfJson<T> implements ParameterizedType
{
    private Class<?> elementClass;

    public GsonUtil$ListOfJson(Class<T> elementClass)
    {
        this.elementClass = elementClass;
    }

    public Type[] getActualTypeArguments()
    {
        return new Type[] {elementClass};
    }

    public Type getRawType()
    {
        return List.class;
    }

    public Type getOwnerType()
    {
        // The owner is null because List is a top-level interface, not a member type.
        return null;
    }
}
