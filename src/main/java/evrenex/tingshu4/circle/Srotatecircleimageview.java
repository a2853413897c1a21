/*
 * Draws a bitmap cut to a circle in the centre of the view and, while rotation is on, turns it a
 * little further each frame. The constructor reads the styled attributes. onMeasure sizes the view
 * and scales the source into image. onDraw hands image to getCircleBitmap, which paints it through
 * a circular mask onto a cached square bitmap. While rotating, each onDraw posts a redraw 16 ms
 * later, so drawing repeats until stopRotate clears the flag.
 */
package evrenex.tingshu4.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;

import evrenex.tingshu4.R;
import evrenex.tingshu4.utils.SDensityUtil;

public class  Srotatecircleimageview extends  View implements  View.OnClickListener{
	private Bitmap sourceImage=null;
	private Paint paint;
	private int borderWidth;
	private int rotateDirection=0;//0 顺时针    1 逆时针
	/**
	 * Degrees added per frame; at one frame every 16 ms the default 0.8 gives about 50 degrees a
	 * second.
	 */
	private float rotateSpeed=0.8f;
	private boolean isRotating=false;
	private Paint bitmapPaint;
	/**
	 * Draws into bitmap and keeps its rotation between frames, so each frame's turn adds to the
	 * one before.
	 */
	private Canvas canvas;
	private Bitmap image;
	private int image_id=0;
	private Bitmap bitmap;
	private PorterDuffXfermode pdf;
	private String mFilePath=null;
	private boolean isBitmapCreated=false;
	/**
	 * Bound to the looper of the thread that constructs the view, so runnable runs on that thread.
	 */
	private Handler handler = new Handler();
	Context mContext;
	/**
	 * Posted from onDraw; its invalidate schedules the next onDraw, which keeps the animation
	 * going.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			invalidate();
		}
	};

	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}
	@Override
	public void postInvalidate() {
		super.postInvalidate();
	}

	@Override
	public ActionMode startActionMode(ActionMode.Callback callback) {
		return super.startActionMode(callback);
	}

	@Override
	public boolean isLayoutDirectionResolved() {
		return super.isLayoutDirectionResolved();
	}
	public Srotatecircleimageview(Context context, AttributeSet attrs,int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        initData(context,attrs,defStyleAttr);
		setOnClickListener(this);
		 mContext=context;
	}
	public void setRotateImage(String filepath){
		 mFilePath = filepath;
	}
	public void setRotateBitmap(Bitmap mbitmap){
		 // Only replaces the source; image is rebuilt from it in the next onMeasure.
		 sourceImage=mbitmap;
	}
	/**
	 * Used when inflating from layout XML; passes 0 so no default style attribute applies.
	 */
	public Srotatecircleimageview(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	private void initData(Context context, AttributeSet attrs,
			int defStyleAttr) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		
		
		// Attributes missing from the XML fall back to a black paint, the bundled image, a 0 px
		// border, 0.8 degrees per frame, clockwise and not rotating.
		TypedArray typedArray=context.getTheme().obtainStyledAttributes(attrs, R.styleable.Srotatecircleimageview, defStyleAttr, 0);
		
		paint.setColor(typedArray.getColor(R.styleable.Srotatecircleimageview_bk_clor, Color.BLACK));
		
		sourceImage=BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.Srotatecircleimageview_image_id, R.drawable.rotateiamgeview));
		borderWidth=typedArray.getDimensionPixelSize(R.styleable.Srotatecircleimageview_bkwiddtth, SDensityUtil.dip2px(context, 0));
		rotateSpeed=typedArray.getFloat(R.styleable.Srotatecircleimageview_rotatessd, 0.8f);
		rotateDirection=typedArray.getInt(R.styleable.Srotatecircleimageview_rotate_fanxiang, 0);
		isRotating=typedArray.getBoolean(R.styleable.Srotatecircleimageview_isrotate, false);
		// Recycled once every value has been read, because the array must not be used afterwards.
		typedArray.recycle();

		
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width;
		int height;
		
		int widthspaceMode=MeasureSpec.getMode(widthMeasureSpec);
		int widthspaceSize=MeasureSpec.getSize(widthMeasureSpec);
		
		int heightspaceMode=MeasureSpec.getMode(heightMeasureSpec);
		int heightspaceSize=MeasureSpec.getSize(heightMeasureSpec);
		
		// size of the drawn image: two thirds of the given width, or the source width when not exact
		int imagewidth=widthspaceSize*2/3;
		
		// With an exact spec the view takes that width: 300 gives width 300 and image width 200.
		// Otherwise the image keeps the source's own width, and horizontal padding is added around
		// it.
		if (widthspaceMode==MeasureSpec.EXACTLY) {
			width=widthspaceSize;
		}else{
			
			 imagewidth=sourceImage.getWidth();
			 width=imagewidth+getPaddingLeft()+getPaddingRight()	;
		}
		
		if (heightspaceMode==MeasureSpec.EXACTLY) {
			height=heightspaceSize;
		}else{
			
			 // Without a fixed height, the view uses the square image width plus vertical padding.
			 height=imagewidth+getPaddingTop()+getPaddingBottom();
		}
		
		// Wide sources are squashed to a square, while tall or square ones keep their aspect ratio
		// at the image width. With image width 200 and border 0, a 400x300 source becomes 200x200
		// and a 300x600 source becomes 200x400 (600 / 1.5).
		if (sourceImage.getHeight() < sourceImage.getWidth()) {
			image = Bitmap.createScaledBitmap(sourceImage, imagewidth - this.borderWidth,
					 imagewidth - this.borderWidth, false);
			
		} else {
			Log.e("lhy","1003");
			image = Bitmap.createScaledBitmap(sourceImage,
					imagewidth - this.borderWidth, (int) (sourceImage.getHeight()/ ((float) sourceImage.getWidth() / imagewidth)- borderWidth), false);

		}
		
		  setMeasuredDimension(width,height);
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// image.getWidth() sizes a square mask, so for a tall image only its top square shows.
		Bitmap roundBitmap=getCircleBitmap(image,image.getWidth(),isRotating ? rotateSpeed : 0);//停转时不再转动
		// Centres the square using the image width on both axes; a 300x300 view with a 200 image
		// draws it at (50, 50).
		canvas.drawBitmap(roundBitmap,getWidth() / 2 - image.getWidth() / 2,
				getHeight() / 2 - image.getWidth() / 2, paint);
		// Re-posts every frame while the flag is on; after stopRotate the next onDraw posts
		// nothing and the loop ends.
		if (isRotating) {
			handler.postDelayed(runnable, 16);
		}
	}

	/**
	 * Returns the same cached bitmap every call, drawn over the previous frame rather than
	 * cleared.
	 */
	private Bitmap getCircleBitmap(Bitmap source, int width, float rotate) {
		// The short-circuit means bitmap is read only after isBitmapCreated is set, so the first
		// call never dereferences a null bitmap.
		if (!isBitmapCreated || bitmap.getWidth() != width) {//尺寸变了重建圆形底图
			bitmapPaint = new Paint();
			bitmapPaint.setAntiAlias(true);
			bitmapPaint.setDither(true);
			bitmap=Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
			isBitmapCreated=true;
			
			   canvas=new Canvas(bitmap);
			// The opaque circle is the mask: with SRC_IN the source keeps only the pixels where
			// this destination already has alpha.
			canvas.drawCircle(width/2, width/2, width/2, bitmapPaint);
			 
			 pdf=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
			 
		}
		
		 bitmapPaint.setXfermode(pdf);
		 // Direction 0 turns by a positive angle, which is clockwise on screen; any other value
		 // turns the other way.
		 if (rotateDirection==0) {
			 canvas.rotate(rotate, width/2, width/2);
		}else{
			 canvas.rotate(-rotate, width/2, width/2);
		}
	
		canvas.drawBitmap(source, 0,0, bitmapPaint);
		// Cleared after the draw so that the paint carries no transfer mode outside this call.
		bitmapPaint.setXfermode(null);
		return bitmap;
	}
	public void startRotate(){
		
		 // The check keeps a repeat call from forcing an extra redraw while rotation is already
		 // running.
		 if (isRotating==false) {
			 isRotating=true;
			 invalidate();
		}
		
	} 
	/**
	 * Only clears the flag, so a redraw that is already posted still runs once, and the image
	 * stays at its current angle.
	 */
	public void stopRotate(){
		isRotating=false;
	}
	
	@Override
	public void onClick(View view) {
	}
	 

}
