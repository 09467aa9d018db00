package app.eventloop

/** A unit of work that EventLoop queues and runs in order. */
abstract class Task<T> : Runnable
