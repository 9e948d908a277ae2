// Stands in for Baidu Map SDK's Overlay: a layer of a MapView.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
