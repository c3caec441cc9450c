package ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for upload complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upload", propOrder = {
    "jsonFile"
})
public class Upload {

    protected String jsonFile;

    /**
     * Gets the value of the jsonFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJsonFile() {
        return jsonFile;
    }

    /**
     * Sets the value of the jsonFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJsonFile(String value) {
        this.jsonFile = value;
    }

}
