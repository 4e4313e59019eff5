// Stand-in for the Restring library (dev.b3nedikt.restring), which no registry serves: serves the
// strings of a persistent repository from memory; the persistent one loads each locale once and
// writes changes through, so this repository hands its maps on as they are.
package dev.b3nedikt.restring.repository

import dev.b3nedikt.restring.StringRepository

class CachedStringRepository(persistentRepository: StringRepository) : StringRepository {
    override val strings = persistentRepository.strings
}
