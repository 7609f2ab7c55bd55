package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Listed in AppDatabase but not used by any screen; only its key is known.
 */
@Entity(tableName = "sint01")
public class Sint01 {

    @PrimaryKey(autoGenerate = true)
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
