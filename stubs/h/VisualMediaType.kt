// Stands in for androidx.activity's ActivityResultContracts.PickVisualMedia.VisualMediaType (the served
// activity 1.2.4 has no photo picker): the media kinds the machine-named h.c_2 (ImageAndVideo) and
// h.d_2 (ImageOnly) stand for.
package h

interface VisualMediaType
