// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves
// here: a copy of one node of the tree at the time of a change.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** Maps, String, Boolean, Long, Double or List; null when the node does not exist. */
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
