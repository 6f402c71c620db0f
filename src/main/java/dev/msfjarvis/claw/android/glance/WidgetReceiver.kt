package dev.msfjarvis.claw.android.glance

// The broadcast receiver that hosts SavedPostsWidget on the home screen.
class WidgetReceiver
