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
	private Bitmap tempppimage5=null;
	private Paint paaaiint;
	private int bkwiddtth5;
	private int rotate_fx5=0;//0 顺时针    1 逆时针
	private float rotatessd5=0.8f;
	private boolean issrotaate=false;
	private Paint bitmaappaint5;
	private Canvas canvas;
	private Bitmap image;
	private int image_id=0;
	private Bitmap bitmap;
	private PorterDuffXfermode pdf;
	private String mfilrreepaath=null;
	private boolean iscreeatebitmap5=false;
	private Handler hhassandler = new Handler();
	Context Smmmmccontext;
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
        innitddataaaa5(context,attrs,defStyleAttr);
		setOnClickListener(this);
		 Smmmmccontext=context;
	}
	public void setroteiamge5(String filepath){
		 mfilrreepaath = filepath;
	}
	public void setroteebitmap5(Bitmap mbitmap){
		 tempppimage5=mbitmap;
	}
	public Srotatecircleimageview(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	private void innitddataaaa5(Context context, AttributeSet attrs,
			int defStyleAttr) {
		paaaiint = new Paint();
		paaaiint.setAntiAlias(true);
		paaaiint.setDither(true);
		
		
		TypedArray typedarray=context.getTheme().obtainStyledAttributes(attrs, R.styleable.Srotatecircleimageview, defStyleAttr, 0);
		
		paaaiint.setColor(typedarray.getColor(R.styleable.Srotatecircleimageview_bk_clor, Color.BLACK));
		
		tempppimage5=BitmapFactory.decodeResource(getResources(), typedarray.getResourceId(R.styleable.Srotatecircleimageview_image_id, R.drawable.rotateiamgeview));
		bkwiddtth5=typedarray.getDimensionPixelSize(R.styleable.Srotatecircleimageview_bkwiddtth, SDensityUtil.dip2px(context, 0));
		rotatessd5=typedarray.getFloat(R.styleable.Srotatecircleimageview_rotatessd, 0.8f);
		rotate_fx5=typedarray.getInt(R.styleable.Srotatecircleimageview_rotate_fanxiang, 0);
		issrotaate=typedarray.getBoolean(R.styleable.Srotatecircleimageview_isrotate, false);
		typedarray.recycle();

		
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
		
		if (widthspaceMode==MeasureSpec.EXACTLY) {
			width=widthspaceSize;
		}else{
			
			 imagewidth=tempppimage5.getWidth();
			 width=imagewidth+getPaddingLeft()+getPaddingRight()	;
		}
		
		if (heightspaceMode==MeasureSpec.EXACTLY) {
			height=heightspaceSize;
		}else{
			
			 height=imagewidth+getPaddingTop()+getPaddingBottom();
		}
		
		if (tempppimage5.getHeight() < tempppimage5.getWidth()) {
			image = Bitmap.createScaledBitmap(tempppimage5, imagewidth - this.bkwiddtth5,
					 imagewidth - this.bkwiddtth5, false);
			
		} else {
			Log.e("lhy","1003");
			image = Bitmap.createScaledBitmap(tempppimage5,
					imagewidth - this.bkwiddtth5, (int) (tempppimage5.getHeight()/ ((float) tempppimage5.getWidth() / imagewidth)- bkwiddtth5), false);

		}
		
		  setMeasuredDimension(width,height);
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Bitmap roundBitmap=getttcirclebitmap5(image,image.getWidth(),issrotaate ? rotatessd5 : 0);//停转时不再转动
		canvas.drawBitmap(roundBitmap,getWidth() / 2 - image.getWidth() / 2,
				getHeight() / 2 - image.getWidth() / 2, paaaiint);
		if (issrotaate) {
			hhassandler.postDelayed(runnable, 16);
		}
	}

	private Bitmap getttcirclebitmap5(Bitmap source, int width, float rotate) {
		if (!iscreeatebitmap5 || bitmap.getWidth() != width) {//尺寸变了重建圆形底图
			bitmaappaint5 = new Paint();
			bitmaappaint5.setAntiAlias(true);
			bitmaappaint5.setDither(true);
			bitmap=Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
			iscreeatebitmap5=true;
			
			   canvas=new Canvas(bitmap);
			canvas.drawCircle(width/2, width/2, width/2, bitmaappaint5);
			 
			 pdf=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
			 
		}
		
		 bitmaappaint5.setXfermode(pdf);
		 if (rotate_fx5==0) {
			 canvas.rotate(rotate, width/2, width/2);
		}else{
			 canvas.rotate(-rotate, width/2, width/2);
		}
	
		canvas.drawBitmap(source, 0,0, bitmaappaint5);
		bitmaappaint5.setXfermode(null);
		return bitmap;
	}
	public void staarttttrotate5(){
		
		 if (issrotaate==false) {
			 issrotaate=true;
			 invalidate();
		}
		
	} 
	public void stooprottate5(){
		issrotaate=false;
	}
	
	@Override
	public void onClick(View view) {
	}
	 

}
