/*
 * Image byte helpers that decode with ImageIO, change the picture and encode it again in the given
 * format. Resizing scales the image to fit inside a width and height box. Transparency removal
 * paints the image onto a white opaque canvas. Orientation fixing reads EXIF and JPEG metadata
 * with metadata-extractor, builds an AffineTransform from the EXIF orientation value, and
 * overwrites the bytes of the passed FileByteData. Failures are logged, and each method falls back
 * to an empty array, the original bytes or unchanged data.
 */
package si.galsavo.common.utils;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.drew.metadata.jpeg.JpegDirectory;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import javax.imageio.ImageIO;

import org.imgscalr.Scalr;

import si.galsavo.common.data.FileByteData;
import si.galsavo.common.data.ImageInformation;

public class ImageUtils {

	public static byte[] resizeImageByteData(byte[] imageByteData, String extension, int width, int height) {
		// An empty array is the result for null or empty input, bytes ImageIO cannot decode, and
		// an IOException while encoding.
		byte[] imageInBytes = new byte[0];
		if(imageByteData == null || imageByteData.length == 0) {
			return imageInBytes;
		}
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageByteData));
			if(image == null) {
				return imageInBytes;
			}
			BufferedImage resizedImage = resizeImageByWidthAndHeight(image, width, height);
			// A null extension is encoded as PNG.
			if(Objects.isNull(extension)) {
				extension = "png";
			}
			ImageIO.write(resizedImage, StringUtils.emptyIfNull(extension).toLowerCase() , baos);
			baos.flush();
			imageInBytes = baos.toByteArray();
			image.flush();
			resizedImage.flush();
		} catch (IOException e) {
			Logger.log(e);
		}
		return imageInBytes != null ? imageInBytes : new byte[0];
	}

	/**
	 * Fits the image inside width by height and keeps its aspect ratio. It first scales by the
	 * longer side, then redoes it against the other bound if that overflows. For a 4000x3000 image
	 * with bounds 800x500, a first pass of 800x600 is taller than 500, so it is redone to fit
	 * height 500, about 667x500.
	 */
	public static BufferedImage resizeImageByWidthAndHeight(BufferedImage image, int width, int height) {
		BufferedImage resizedImage = null;
		if(image.getWidth() > image.getHeight()) {
			resizedImage = Scalr.resize(image, width);
			if(resizedImage.getHeight() > height) {
				resizedImage = Scalr.resize(image, Scalr.Mode.FIT_TO_HEIGHT, height);
			}
		} else {
			resizedImage = Scalr.resize(image, height);
			if(resizedImage.getWidth() > width) {
				resizedImage = Scalr.resize(image, Scalr.Mode.FIT_TO_WIDTH, width);
			}
		}
		return resizedImage;
	}

	public static byte[] removeImageByteDataTransparency(byte[] imageByteData, String extension) {
		// The input array itself is returned unchanged for null or empty input, undecodable bytes,
		// an extension with no ImageIO writer (write returns false), or an IOException.
		byte[] imageInBytes = imageByteData;
		if(imageByteData == null || imageByteData.length == 0) {
			return imageInBytes;
		}
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageByteData));
			if(image == null) {
				return imageInBytes;
			}
			BufferedImage copyImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);//remove alpha =transparency channel
			Graphics2D g2d = copyImage.createGraphics();
			// The canvas is filled white before drawing, so transparent pixels end up white once
			// the RGB copy drops the alpha channel.
			g2d.setColor(Color.WHITE);
		    g2d.fillRect(0, 0, copyImage.getWidth(), copyImage.getHeight());
			g2d.drawImage(image, 0, 0, null);
		    g2d.dispose();
			if (!ImageIO.write(copyImage, StringUtils.emptyIfNull(extension).toLowerCase(), baos)) {
				return imageInBytes;
			}
			baos.flush();
			imageInBytes = baos.toByteArray();
			image.flush();
			copyImage.flush();
		} catch (IOException e) {
			Logger.log(e);
		}
		return imageInBytes;
	}

	/**
	 * Changes imageData in place. The bytes stay as they were when EXIF IFD0 or JPEG metadata is
	 * missing or any step throws, because setFileData runs only after encoding succeeds.
	 */
	public static void fixImageOrientationIfNeeded(FileByteData imageData) {
		if(Objects.isNull(imageData) || Objects.isNull(imageData.getFileData())) {
			return;
		}
		ImageInformation imageInformation = tryToReadImageInformation(imageData.getFileData());
		if(Objects.isNull(imageInformation)) {
			return;
		}
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageData.getFileData()));
			// Orientation 1, or any value outside 1 to 8, gives the identity transform, so the
			// image is still decoded and encoded again without turning.
			AffineTransform transform = getExifTransformationFromImageInfo(imageInformation);
			BufferedImage transformedImage = transformImage(image, transform);
			ImageIO.write(transformedImage, imageData.getFileExtension().toLowerCase() , baos);
			baos.flush();
			imageData.setFileData(baos.toByteArray());
			image.flush();
			transformedImage.flush();
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	private static ImageInformation tryToReadImageInformation(byte[] imageByteData) {
		try {
			return readImageInformation(imageByteData);
		} catch (Exception e) {
			Logger.log(e);
			return null;
		}
	}

	/**
	 * Both directories are needed: IFD0 for the orientation value and the JPEG directory for the
	 * width and height the translations use. getInt throws when the orientation tag is absent, and
	 * tryToReadImageInformation turns that into null.
	 */
	private static ImageInformation readImageInformation(byte[] imageByteData) throws Exception {
		Metadata metadata = ImageMetadataReader.readMetadata(new ByteArrayInputStream(imageByteData));
		if(Objects.isNull(metadata)) {
			return null;
		}
		Directory directory = metadata.getFirstDirectoryOfType(ExifIFD0Directory.class);
		JpegDirectory jpegDirectory = metadata.getFirstDirectoryOfType(JpegDirectory.class);
		if(Objects.isNull(directory) || Objects.isNull(jpegDirectory)) {
			return null;
		}
		ImageInformation imageInformation = new ImageInformation();
		imageInformation.setOrientation(directory.getInt(ExifIFD0Directory.TAG_ORIENTATION));
		imageInformation.setWidth(jpegDirectory.getImageWidth());
		imageInformation.setHeight(jpegDirectory.getImageHeight());
		return imageInformation;
	}

	/**
	 * Each case maps the stored pixels to the upright view. The translations keep the result at
	 * non-negative coordinates, which is why the 90-degree cases use the swapped dimension.
	 */
	private static AffineTransform getExifTransformationFromImageInfo(ImageInformation imageInfo) {
		AffineTransform t = new AffineTransform();

	    switch (imageInfo.getOrientation()) {
	      case 1:
	          break;
	      case 2: //Flip X
	          t.scale(-1.0, 1.0);
	          t.translate(-imageInfo.getWidth(), 0);
	          break;
	      case 3: //PI rotation
	          t.translate(imageInfo.getWidth(), imageInfo.getHeight());
	          t.rotate(Math.PI);
	          break;
	      case 4: //Flip Y
	          t.scale(1.0, -1.0);
	          t.translate(0, -imageInfo.getHeight());
	          break;
	      case 5: //- PI/2 and Flip X
	          t.rotate(-Math.PI / 2);
	          t.scale(-1.0, 1.0);
	          break;
	      // A point (x, y) goes to (height - y, x). In a 400x300 image the corner (0, 0) lands at
	      // (300, 0), and the output is 300 wide and 400 high.
	      case 6: //PI/2 and height
	          t.translate(imageInfo.getHeight(), 0);
	          t.rotate(Math.PI / 2);
	          break;
	      case 7: //3PI/2 and Flip
	          t.scale(-1.0, 1.0);
			  t.translate(-imageInfo.getHeight(), 0);
			  t.translate(0, imageInfo.getWidth());
			  t.rotate(3 * Math.PI / 2);
	          break;
	      case 8: //3PI/2
	    	  t.translate(0, imageInfo.getWidth());
	          t.rotate(3 * Math.PI / 2);
	          break;
	    }
	    return t;
	}

	private static BufferedImage transformImage(BufferedImage image, AffineTransform transform) throws Exception {
		AffineTransformOp op = new AffineTransformOp(transform, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
		// Grayscale images keep their own color model, while other types pass null so the op picks
		// a default compatible model. The destination is sized to the transformed bounds.
		BufferedImage destinationImage = op.createCompatibleDestImage(image, (image.getType() == BufferedImage.TYPE_BYTE_GRAY) ? image.getColorModel() : null);
		Graphics2D g = destinationImage.createGraphics();
		// Clearing to white fills any part of the destination that the transformed source does not
		// cover.
		g.setBackground(Color.WHITE);
		g.clearRect(0, 0, destinationImage.getWidth(), destinationImage.getHeight());
		destinationImage = op.filter(image, destinationImage);
		return destinationImage;
	}

}
