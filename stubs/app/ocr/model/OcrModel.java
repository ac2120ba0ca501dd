// Stands in for the card-scan library's OCR model (app.ocr.model.OcrModel); it recognises nothing here.
package app.ocr.model;

public final class OcrModel {
}
