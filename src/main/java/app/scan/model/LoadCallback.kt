package app.scan.model

/**
 * What ModelLoader.loadModelBuffer is handed by the card scanner that asks for the model buffer.
 * The loader reads nothing of it (the buffer, or null on failure, is its result), so it declares
 * no members.
 */
interface LoadCallback
