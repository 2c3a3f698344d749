/*
 * Callback that receives one char per call through onCharacter.
 */
package com.lab.salamandermusic.salamanderx;

public interface CharacterListener {
    void onCharacter(char character);
}
