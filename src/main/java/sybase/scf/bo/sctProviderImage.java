package sybase.scf.bo;

import java.awt.Image;

/**
 * Holds the name and image reference of a provider image.
 */
public class sctProviderImage 
{
	/*
	 *Intance Variables
	 */

	private String providerName_;	
	private String imageName_;	
	private Image imageRef_;

	public sctProviderImage( String providerName, String imageName,
								   Image ref)
	{
		 // The name is copied into a new String, so a null providerName throws
		 // NullPointerException here.
		 providerName_ = new String( providerName );
		this.imageName_ = imageName;
		this.imageRef_ = ref;
	}

	public String getImageName() {
		return imageName_;
	}

	public Image getImageRef() {
		return imageRef_;
	}
}
