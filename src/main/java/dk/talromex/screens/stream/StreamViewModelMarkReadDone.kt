package dk.talromex.screens.stream

/**
 * Accepts the Unit result of marking the stream read and does nothing with it.
 */
private class StreamViewModelMarkReadDone {
  suspend operator fun invoke(
    u: Unit,
  ) {

  }
}
