// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves
// here. The in-memory tree refuses no read, so nothing makes one; it is the type onCancelled takes.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
