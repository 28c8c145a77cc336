// Stand-in for the Firebase Cloud Messaging client (com.google.firebase.messaging): a received message's data.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
