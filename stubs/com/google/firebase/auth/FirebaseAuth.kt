// Stand-in for the Firebase Authentication client (com.google.firebase.auth): only the type is used.
package com.google.firebase.auth

class FirebaseAuth
