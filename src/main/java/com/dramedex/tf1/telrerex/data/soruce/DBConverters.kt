/*
 * Room type converters that store ArrayList<Tag> and ArrayList<TourInfo> columns as JSON strings
 * through Gson. In each class, toJson writes the list and fromJson reads it back, so the two
 * methods must stay symmetric.
 */
package com.dramedex.tf1.telrerex.data.soruce

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.TourInfo
import com.dramedex.tf1.telrerex.data.model.tag.Tag
import java.lang.reflect.Type

abstract class DBConverters {

    class TagConverter {
        @TypeConverter
        fun fromArrayList(list: ArrayList<Tag>) : String {
            return Gson().toJson(list)
        }
        @TypeConverter
        fun fromString( value : String) : ArrayList<Tag> {
            // The anonymous TypeToken subclass keeps the ArrayList<Tag> element type, which
            // generic erasure would otherwise lose, so Gson builds Tag objects.
            val listType : Type = object :
                TypeToken<ArrayList<Tag>>(){}.type
            return Gson().fromJson(value, listType)
        }
    }

    class TourInfoConverter {
        @TypeConverter
        fun fromArrayList(list: ArrayList<TourInfo>) : String {
            return Gson().toJson(list)
        }
        @TypeConverter
        fun fromString( value : String) : ArrayList<TourInfo> {
            // Same element-type capture as TagConverter, here for TourInfo.
            val listType : Type = object :
                TypeToken<ArrayList<TourInfo>>(){}.type
            return Gson().fromJson(value, listType)
        }
    }
}
